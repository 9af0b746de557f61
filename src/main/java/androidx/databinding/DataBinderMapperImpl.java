package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands each layout to the app's own mapper, which lists its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough: DataBindingUtil sits in this same package.
   */
  DataBinderMapperImpl() {
    addMapper(new com.evriza.daquan.DataBinderMapperImpl());
  }
}
