package androidx.databinding;

/**
 * Made by the data-binding compiler in a normal build and left out of the runtime library. No
 * layout here uses binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
