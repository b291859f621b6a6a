/*
 * One page of a PDF to be written by the PDF tools: which input document it comes from (its
 * position in the list of inputs), which page of that document (zero-based), and the extra
 * rotation in degrees to apply (0 keeps the page as it is).
 */
package pdf;

public final class PageSpec {
    public final int sourceIndex;
    public final int pageIndex;
    public final int rotation;

    public PageSpec(int sourceIndex, int pageIndex, int rotation) {
        this.sourceIndex = sourceIndex;
        this.pageIndex = pageIndex;
        this.rotation = rotation;
    }
}
