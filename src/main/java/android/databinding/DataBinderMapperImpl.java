package android.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates it and asks each module mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torderel.openmerchantsdk.DataBinderMapperImpl());
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.box.open.DataBinderMapperImpl());
  }
}
