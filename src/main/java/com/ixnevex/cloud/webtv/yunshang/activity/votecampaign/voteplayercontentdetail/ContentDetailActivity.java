/*
 * Shows a contest entry's title, body and image paths as plain text, fetched by the playerId and
 * articleId extras. load asks the presenter for the loading view and then the article. The
 * presenter answers with one of three showArticleDetail overloads, each turning its bean shape
 * into three strings for show, or with showEmpty or showError. LoadingLayout status 0 reveals the
 * content, 1 the page with the empty text, and 2 the page with the error text and reload button.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayercontentdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanOne;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanThree;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanTwo;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.weavey.loading.lib.LoadingLayout;

import java.util.List;

public class ContentDetailActivity extends NewBaseActivity implements ContentDetailContract.ContentDetailView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.images)
    TextView images;

    private ContentDetailContract.ContentDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_detail;
    }

    @Override
    protected void initView() {
        presenter = new ContentDetailPresenterImpl(this);
        load();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> load());
    }

    private void load() {
        presenter.showLoadingView();
        // The extras are read again on each call, so a reload from the error page asks for the
        // same pair.
        presenter.loadArticleDetail(getIntent().getStringExtra("playerId"), getIntent().getStringExtra("articleId"));
    }

    @Override
    public void showLoading() {
        // Loading uses the empty-text page (status 1) with a loading message, not a state of its
        // own.
        loadMask.setEmptyText("加载中...");
        loadMask.setStatus(1);
    }

    @Override
    public void showArticleDetail(ArticleDetailBeanOne article) {
        show(article.getTitle(), article.getContent(), image(article.getImagepath()));
    }

    @Override
    public void showArticleDetail(ArticleDetailBeanTwo article) {
        show(article.getTitle(), paragraphs(article.getContent()), image(article.getImagepath()));
    }

    @Override
    public void showArticleDetail(ArticleDetailBeanThree article) {
        StringBuilder paths = new StringBuilder();
        // Each image becomes its own line, and an empty url adds only a newline: urls "x", "", "y"
        // give "\n图片：x\n\n图片：y", which trim turns into "图片：x\n\n图片：y".
        for (ArticleDetailBeanThree.Image image : article.getImagepath()) {
            paths.append("\n").append(image(image.getUrl()));
        }
        show(article.getTitle(), paragraphs(article.getContent()), paths.toString().trim());
    }

    private String image(String path) {
        // An empty path yields "", so a missing image leaves its line blank instead of showing a
        // bare label.
        return StringUtils.isNotEmpty(path) ? "图片：" + path : "";
    }

    private String paragraphs(List<ArticleDetailBeanTwo.Content> list) {
        StringBuilder text = new StringBuilder();
        for (ArticleDetailBeanTwo.Content paragraph : list) {
            text.append("\n").append(paragraph.getText());
        }
        // Trim removes the leading newline of the first paragraph, so paragraphs "a" and "b"
        // become "a\nb".
        return text.toString().trim();
    }

    private void show(String titleText, String contentText, String imagesText) {
        // This is the only path that sets status 0.
        loadMask.setStatus(0);
        title.setText(titleText);
        content.setText(contentText);
        images.setText(imagesText);
    }

    @Override
    public void showEmpty() {
        loadMask.setEmptyText("该作品不存在！");
        loadMask.setStatus(1);
    }

    @Override
    public void showError() {
        loadMask.setErrorText("网络异常，作品加载失败！");
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setStatus(2);
    }
}
