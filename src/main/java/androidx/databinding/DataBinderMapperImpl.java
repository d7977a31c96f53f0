/*
 * A merged mapper whose only delegate is flc.ast.DataBinderMapperImpl, added once in the
 * constructor.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name; it hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
