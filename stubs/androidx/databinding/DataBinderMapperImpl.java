// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates in each app:
// merges the app's own mapper, com.evnoto.openpay.DataBinderMapperImpl, loaded by name once it is in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evnoto.openpay");
    }
}
