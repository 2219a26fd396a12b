// Stand-in for androidx.databinding's runtime, which no registry serves: the DataBinderMapperImpl its compiler
// generates in each app, merging the app's own mapper, com.evnoto.openpay.DataBinderMapperImpl (loaded by name)
// and the mappers it names as its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evnoto.openpay");
    }
}
