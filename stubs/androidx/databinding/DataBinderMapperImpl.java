// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding compiler generates:
// merges the app's mapper (named, so that it joins once com.evtelio.android.DataBinderMapperImpl is in the build).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evtelio.android.DataBinderMapperImpl");
    }
}
