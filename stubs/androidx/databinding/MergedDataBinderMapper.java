// Stands in for androidx.databinding:databinding-runtime MergedDataBinderMapper (not served): asks each added mapper in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers each lookup from the first added mapper that gives a non-null or non-zero result; when
 * none does, it loads the named feature mapper classes that now exist and asks again.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<String> mFeatureBindingMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String featureName) {
        mFeatureBindingMappers.add(featureName);
    }

    private boolean loadFeatures() {
        boolean found = false;
        for (String name : new ArrayList<>(mFeatureBindingMappers)) {
            try {
                Class<?> mapper = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapper)) {
                    addMapper((DataBinderMapper) mapper.getDeclaredConstructor().newInstance());
                    mFeatureBindingMappers.remove(name);
                    found = true;
                }
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                // A feature mapper class that is found but cannot be built throws here, while the
                // library logs the error and goes on to the other names.
                throw new IllegalStateException("unable to add feature mapper for " + name, e);
            }
        }
        return found;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (result != null) {
                    return result;
                }
            }
        } while (loadFeatures());
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (result != null) {
                    return result;
                }
            }
        } while (loadFeatures());
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                int result = mapper.getLayoutId(tag);
                if (result != 0) {
                    return result;
                }
            }
        } while (loadFeatures());
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                String result = mapper.convertBrIdToString(id);
                if (result != null) {
                    return result;
                }
            }
        } while (loadFeatures());
        return null;
    }
}
