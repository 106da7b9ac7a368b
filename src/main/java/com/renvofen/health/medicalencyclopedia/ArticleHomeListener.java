/*
 * Opens the Dashboard activity when clicked from the article screen, building the intent from the
 * article's application context.
 */
package com.renvofen.health.medicalencyclopedia;

import android.content.Intent;
import android.view.View;

import com.renvofen.arogyam.Dashboard;

final class ArticleHomeListener implements View.OnClickListener {
    final MedicalencyclopediaArticle article;
		ArticleHomeListener(MedicalencyclopediaArticle medicalencyclopediaarticle)
		{
		super();
		    article = medicalencyclopediaarticle;
		}
            @Override
            public final void onClick(View v) {
        
            article.startActivity(new Intent(article.getApplicationContext(),Dashboard.class));
          
		  }
}
