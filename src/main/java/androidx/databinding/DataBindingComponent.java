package androidx.databinding;

/**
 * The component that binding adapters are looked up on. The data binding compiler generates it in
 * a build that runs it; this app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
