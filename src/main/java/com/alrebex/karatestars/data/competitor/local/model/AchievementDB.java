/*
 * One flattened achievement row: a single detail plus, in type, the name of the header it belonged
 * to. The reading mapper uses type to regroup rows into headers.
 */
package com.alrebex.karatestars.data.competitor.local.model;

import io.realm.RealmObject;

public class AchievementDB extends RealmObject {

    private int position;
    private String name;
    private String category;
    private String type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
