package com.bribeno.cartrading.event;

/**
 * Label holder
 *
 */
public class LabelHolder {

// ------------------------------ FIELDS ------------------------------

    /**
     * The label text.
     */
    private String text;


// --------------------------- CONSTRUCTORS ---------------------------

    /**
     * Instantiates a new Label holder.
     *
     * @param text the text
     */
    public LabelHolder(String text) {
        // Text is stored as given; null is kept and returned by getText().
        this.text = text;
    }

// --------------------- GETTER / SETTER METHODS ---------------------

    /**
     * Gets text.
     *
     * @return the text
     */
    public String getText() {
        return text;
    }
}
