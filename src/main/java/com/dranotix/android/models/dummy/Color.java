/*
 * Plain mutable holder pairing a colour name with a selection flag and an Image, filled through
 * the constructor and changed through setters.
 */
package com.dranotix.android.models.dummy;

import com.dranotix.android.common.domain.entities.feature.image.Image;

public class Color {
    private String name;
    /**
     * Boxed, so it may hold null as well as true or false, and getSelected() returns it unchanged.
     */
    private Boolean isSelected;
    private Image images;

    public Color(String name, Boolean isSelected, Image images) {
        this.name = name;
        this.isSelected = isSelected;
        this.images = images;
    }

    public void setImages(Image images) {
        this.images = images;
    }

    public Image getImages() {
        return images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }
}
