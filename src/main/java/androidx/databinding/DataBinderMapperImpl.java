/*
 * On construction, adds the app package's generated mapper to the merged set, so the app's layouts
 * resolve through this class.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's mapper, which brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pdfconverter.cutter.extracter.split.split_pdf.DataBinderMapperImpl());
    }
}
