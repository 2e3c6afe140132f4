// Stand-in for the billing library's marker type of ProductDetailsParams' builder constructor.
package params;

public final class ParamsMarker {
}
