/*
 * Holds the resumed value and a state int for NewsClient.loadCategories. q sets the top bit of
 * state and calls loadCategories again with this object.
 */
package app.family;

public final class CategorySuspendState extends ia.c_2 {
    public Object result;
    public final NewsClient owner;
    public int state;

    public CategorySuspendState(NewsClient newsClient, ia.c_2 continuation) {
        super(continuation);
        this.owner = newsClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCategories(this);
    }
}
