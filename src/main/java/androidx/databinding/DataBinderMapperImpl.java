package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates for the application. It merges the app module's
 * mapper, which in turn lists the data-binding adapters library's mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ixrirel.dmitriy.biblemission.DataBinderMapperImpl());
  }
}
