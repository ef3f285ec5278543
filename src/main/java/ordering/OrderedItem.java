package ordering;

/** An item placed by its order value (ModuleDefinition.pushStore compares two of them). */
public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
