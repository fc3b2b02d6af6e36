/*
 * Download row identified by id alone: equals and hashCode ignore progress, so ("x", 1) equals
 * ("x", 100) and a newer item can replace older rows; id must not be null.
 */
package transfer;

public class TransferItem {

    public final String id;
    public final int progress;

    public TransferItem(String id, int progress) {
        this.id = id;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransferItem && id.equals(((TransferItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
