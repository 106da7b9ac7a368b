/*
 * Reopens the article screen's help overlay when its help image is tapped, by calling
 * showHelpOverlay on the stored activity.
 */
package com.renvofen.health.medicalencyclopedia;

import android.view.View;

final class ArticleHelpClickListener implements View.OnClickListener {
	final MedicalencyclopediaArticle article;
	ArticleHelpClickListener(
			MedicalencyclopediaArticle article) {
		super();
		this.article = article;
	}

	@Override
	public final void onClick(View v) {
		article.showHelpOverlay();

	}
}
