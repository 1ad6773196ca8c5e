// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which no
// registry serves. It would carry the binding adapters; the app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
