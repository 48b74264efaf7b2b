/*
 * Leaf entry for the second picker column, holding a name and an id of type T. toString returns
 * the name.
 */
package cn.rallera.cplibrary.widget.picker;

/**
 * 区县选择的一项：名称和编码
 */
public class DistrictItem<T> {

    private final String name;
    private final T id;

    public DistrictItem(String name, T id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public T getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
