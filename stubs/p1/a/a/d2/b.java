// Stand-in for the Adjust Criteo plugin's CriteoProduct (not served by the registry) under its obfuscated
// name: a product's price, quantity and id.
package p1.a.a.d2;

public final class b {
    public final float price;
    public final int quantity;
    public final String productId;

    public b(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }
}
