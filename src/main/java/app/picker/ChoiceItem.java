/*
 * The fields are package-private and mutable. The label text sits two levels down, in
 * detail.source.text.
 */
package app.picker;

/** One row of the picker: the item it binds, its label and its text. */
final class ChoiceItem {

    Object source;
    Detail detail;
    String text;

    static final class Detail {
        Label source;
    }

    static final class Label {
        String text;
    }
}
