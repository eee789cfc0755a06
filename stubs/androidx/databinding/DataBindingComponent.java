// Stand-in for the interface that the data-binding compiler generates per app: this app's
// layouts use no binding adapters that need a component, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
