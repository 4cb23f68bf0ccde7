/*
 * Converts between stored category rows and domain categories, and stamps each row with its write
 * time on the way in.
 */
package com.alrebex.karatestars.data.category.local;

import com.alrebex.karatestars.domain.category.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Category mapper
 */
public class CategoryDBMapper {

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    public static List<Category> mapCategories(List<CategoryDB> categories) {
        List<Category> result = new ArrayList<>();

        for (CategoryDB categoryDB : categories) {
            result.add(mapCategory(categoryDB));
        }

        return result;
    }

    /**
     * Drops the write time.
     */
    public static Category mapCategory(CategoryDB categoryDB) {
        return new Category(categoryDB.getIdentifier(), categoryDB.getName());
    }

    public static CategoryDB mapCategoryDB(Category category) {
        CategoryDB categoryDB = new CategoryDB();
        categoryDB.setIdentifier(category.getIdentifier());
        categoryDB.setName(category.getName());
        // Each write restarts the row's freshness window from now.
        categoryDB.setLastUpdateMillis(System.currentTimeMillis());

        return categoryDB;
    }
}
