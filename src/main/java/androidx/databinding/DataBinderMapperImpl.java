package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name, as the data-binding compiler generates
 * it: it hands on to the app's mapper, which brings in the library (base adapters) mapper through
 * its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branovia.m.cet.DataBinderMapperImpl());
  }
}
