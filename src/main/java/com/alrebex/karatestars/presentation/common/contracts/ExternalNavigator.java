/*
 * Contract to open the store or an email, or share a link.
 */
package com.alrebex.karatestars.presentation.common.contracts;

public interface ExternalNavigator {
    void openStore();

    void openEmail(String email);

    void shareUrl(String title, String link);
}
