// Stands in for the DataBindingComponent interface that the data binding compiler generates (no custom adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
