package android.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates it and asks each module mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper brings in every module's mapper through collectDependencies.
    addMapper(new com.bravivo.app.DataBinderMapperImpl());
  }
}
