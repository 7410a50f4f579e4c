package com.quarolor.tonemp3.Model;

/**
 * One tone of a tab: the name its row shows and the raw sound resource that a tap plays.
 */
public class Animal {
    private String name;
    /**
     * A raw resource id, handed unchanged to the player when the row is tapped.
     */
    private int soundResource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public void setSoundResource(int soundResource) {
        this.soundResource = soundResource;
    }
}
