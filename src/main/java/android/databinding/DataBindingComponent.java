package android.databinding;

/**
 * The component that binding adapters may ask for; this app declares no instance adapters.
 */
public interface DataBindingComponent {
}
