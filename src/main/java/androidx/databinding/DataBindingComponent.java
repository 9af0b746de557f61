package androidx.databinding;

/**
 * Component handed to the binding classes. The app declares no binding adapters of its own, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
