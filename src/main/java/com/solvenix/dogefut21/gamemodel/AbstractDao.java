/*
 * Gives lookups over a fixed list of records. The constructor builds the code map once, and
 * findByKey and findById read it. Records added to the list later appear in getList but not in the
 * lookups.
 */
package com.solvenix.dogefut21.gamemodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the list as given and indexes it by code. A repeated code keeps the last item, and an
 * unknown key gives null.
 */
public abstract class AbstractDao<T extends AbstractBean> {

    private List<T> items;
    private Map<String, T> itemsByKey = new HashMap<>();

    protected AbstractDao(List<T> items) {
        this.items = items;
        for (T item : items) {
            itemsByKey.put(item.code, item);
        }
    }

    public List<T> getList() {
        return items;
    }

    public T findByKey(String key) {
        return itemsByKey.get(key);
    }

    /**
     * For numeric codes: the id is looked up as its decimal string, so 45 finds code "45".
     */
    public T findById(int id) {
        return findByKey(String.valueOf(id));
    }
}
