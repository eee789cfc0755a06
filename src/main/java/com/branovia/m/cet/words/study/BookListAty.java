package com.branovia.m.cet.words.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branovia.m.cet.databinding.ActivityKeywordBookListBinding;
import com.branovia.m.cet.databinding.ItemKeyowrdBookListBinding;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

/**
 * The word books (route 90): loads BookListInfo from the "url" extra and lists the books with
 * their word count and progress, the current one underlined. A tap opens the book's page, or
 * starts reciting it (StudyAty with the book's url).
 */
public class BookListAty extends BaseActivity {
    private ActivityKeywordBookListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKeywordBookListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.generalBar.setUp(this).setTitleText("单词书");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so the progress shown follows the last study session.
        // The route (90) passes no url: then the current grade's books are listed.
        String url = getIntent().getStringExtra("url");
        QNet.gsonR(1, TextUtils.isEmpty(url) ? "https://words.example/apiword/books" : url, BookListInfo.class, new QNet.SuccessListener<BookListInfo>() {
            @Override
            public void onSuccess(BookListInfo result) {
                updateView(result);
            }
        });
    }

    private void updateView(BookListInfo info) {
        if (!TextUtils.isEmpty(info.title)) {
            binding.generalBar.setTitleText(info.title);
        }
        binding.llbookitem.removeAllViews();
        if (info.data != null) {
            for (final BookListInfo.DataEntity book : info.data) {
                ItemKeyowrdBookListBinding item = ItemKeyowrdBookListBinding.inflate(getLayoutInflater(), binding.llbookitem, false);
                item.tvtitle.setText(book.title);
                item.tvintro.setText(book.intro);
                item.tvcount.setText(book.count);
                item.tvprogress.setText(book.progress);
                AppGlideUtils.disPlay(item.ivCount, book.image);
                item.lineSelected.setVisibility("1".equals(book.selected) ? View.VISIBLE : View.INVISIBLE);
                item.llMain.setOnClickListener(v -> open(book));
                binding.llbookitem.addView(item.getRoot());
            }
        }
        binding.adl.startup(info.title);
    }

    private void open(BookListInfo.DataEntity book) {
        if (!TextUtils.isEmpty(book.product_type)) {
            PageIndexUtils.startNextActivity(this, book.product_type, book.title, book.url);
        } else if (!TextUtils.isEmpty(book.url)) {
            Intent intent = new Intent(this, StudyAty.class);
            intent.putExtra("URL", book.url);
            intent.putExtra("normalTitle", book.title);
            startActivity(intent);
        }
    }

    /**
     * The word-book list (Gson): selected "1" marks the book being studied; count and progress
     * are shown as they come.
     */
    public static class BookListInfo {
        public String title;
        public List<DataEntity> data;

        public static class DataEntity {
            public String title;
            public String intro;
            public String image;
            public String count;
            public String progress;
            public String selected;
            public String product_type;
            public String url;
        }
    }
}
