// Stand-in for the class the data-binding compiler normally generates into androidx.databinding,
// which no registry serves and no build step here makes: the mapper that DataBindingUtil uses,
// merging the app's own com.calbedor.bloodpressuretracker.DataBinderMapperImpl (and, through it,
// the library mapper it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calbedor.bloodpressuretracker.DataBinderMapperImpl());
    }
}
