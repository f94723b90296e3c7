package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (the data binding compiler generates it per app): it
 * merges the app's ngo.friendship.mhealth.DataBinderMapperImpl, loaded by its package name the
 * first time a layout is looked up, and through it the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("ngo.friendship.mhealth");
    }
}
