/*
 * Picker entry that pairs a display name and an id of type T with a list of district entries.
 * toString returns the name.
 */
package cn.rallera.cplibrary.widget.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择的一项：名称、编码和下属区县
 */
public class CityItem<T> {

    private final String name;
    private final T id;
    private List<DistrictItem<T>> children = new ArrayList<>();

    public CityItem(String name, T id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public T getId() {
        return id;
    }

    public List<DistrictItem<T>> getChildren() {
        return children;
    }

    public void setChildren(List<DistrictItem<T>> children) {
        // A null list is replaced by an empty one, so getChildren never returns null.
        this.children = children == null ? new ArrayList<>() : children;
    }

    @Override
    public String toString() {
        return name;
    }
}
