/*
 * Shows one image slot that is either an empty add button or a loaded picture with a delete badge
 * and an upload-percentage label, switching between the two by toggling child visibility. The host
 * supplies an OnClickImageListener, which receives add, preview and delete taps. setImageViev
 * fills the slot and init empties it. imgPath holds the path last set through the string overload,
 * so the callbacks and getImgPath can report it.
 */
package com.obdario.yezai.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdario.yezai.R;
import com.obdario.yezai.utils.LogUtil;

public class AddImageView extends RelativeLayout {
    private Context mContext;
    private View addView;
    private ImageView imageView,img_delete;
    private TextView tv_progress;
    /**
     * Starts empty and goes back to empty in init; the int overload of setImageViev leaves it as
     * it was.
     */
    private String imgPath = "";

    public AddImageView(Context context) {
        super(context);
        mContext = context;
        InitView();
    }

    public AddImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        InitView();
        getResources();

    }

    private void InitView() {
        View view = View.inflate(getContext(), R.layout.view_item_addimage, this);
        addView = (View) view.findViewById(R.id.add_layout);
        imageView = (ImageView) view.findViewById(R.id.img_bg);
        img_delete = (ImageView) view.findViewById(R.id.img_delete);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
    }



    /**
     * Overloads rather than overrides View.setOnClickListener, taking the three-way listener; each
     * tap passes this view so the host can tell slots apart.
     */
    public void setOnClickListener(OnClickImageListener listener){
        addView.setOnClickListener(v->listener.addImage(AddImageView.this));
        imageView.setOnClickListener(v->listener.showBigImage(AddImageView.this,imgPath));
        // The listener gets imgPath before init clears it to the empty string.
        img_delete.setOnClickListener(v->{
            listener.deleteImage(AddImageView.this,imgPath);
            init();
        });
    }

    public void init(){
        addView.setVisibility(VISIBLE);
        img_delete.setVisibility(GONE);
        imageView.setVisibility(GONE);
        tv_progress.setVisibility(GONE);
        imgPath = "";
        requestLayout();
    }

    public void setImageViev(String imagePath) {
        imgPath = imagePath;
        addView.setVisibility(GONE);
        img_delete.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        // Both caches are skipped so a path whose file changed is read again rather than served
        // from an earlier load.
        Glide.with(mContext).load(imagePath).apply(new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
        )
                .into(imageView);
        requestLayout();

        if (addView.getVisibility() == VISIBLE){
            LogUtil.e(" 没有图片 imagePath = " + imagePath);
        }else{
            LogUtil.e(" 有图片 imagePath = " + imagePath);
        }
    }

    public void setImageViev(int  imageID){
        addView.setVisibility(GONE);
        img_delete.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(imageID);
        requestLayout();
    }

    public String getImgPath(){
        return imgPath;
    }

    /**
     * Any value under 100, including negatives, shows the label, e.g. 42 shows 42%; 100 or more
     * hides it.
     */
    public void setProgress(int progress){
        if (progress < 100){
            tv_progress.setVisibility(VISIBLE);
            tv_progress.setText("已上传" + progress + "%");
        }else {
            tv_progress.setVisibility(GONE);
        }

    }

    public void hideClose(){
        img_delete.setVisibility(GONE);
        requestLayout();
    }

    public interface OnClickImageListener{
        void addImage(View v);
        void deleteImage(View v, String imgpath);
        void showBigImage(View v, String imgpath);
    }
}
