package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for the application. The app's
 * only binding adapter is static, so the component has no getters.
 */
public interface DataBindingComponent {
}
