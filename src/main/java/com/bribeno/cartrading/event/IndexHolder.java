package com.bribeno.cartrading.event;

/**
 * Index holder
 *
 */
public class IndexHolder {

// ------------------------------ FIELDS ------------------------------

    /**
     * The index.
     */
    private int index;


// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * Instantiates a new Index holder.
     *
     * @param index the index
     */
    public IndexHolder(int index) {
        // Immutable after construction, since no setter exists.
        this.index = index;
    }

    /**
     * Returns the index exactly as given; no range check is made, so negative values pass through.
     */
    public int getIndex() {
        return index;
    }
}
