package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler would generate; DataBindingUtil loads it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dranorio.stdapp.DataBinderMapperImpl());
  }
}
