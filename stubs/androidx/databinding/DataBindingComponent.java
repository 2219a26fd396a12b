// Stand-in for androidx.databinding's runtime, which no registry serves: DataBindingComponent, the interface
// the data-binding compiler fills with getters for instance binding adapters (the project declares none).
package androidx.databinding;

public interface DataBindingComponent {
}
