/*
 * Answers whether an int capability is supported; Panel checks it against a set.
 */
package menu;

public interface OptionMenu {

    boolean supports(int capability);
}
