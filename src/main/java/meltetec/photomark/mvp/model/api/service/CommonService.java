/*
 * Declares the content server's endpoints as a Retrofit interface. Each method maps to one GET
 * path and returns an RxJava Observable, which fetches and parses the answer into BaseJson only
 * once it is subscribed. The three type lists give categories, and the paged list calls take a tid
 * and a lastId. downloadFile fetches any full address as a raw body.
 */
package meltetec.photomark.mvp.model.api.service;

import java.util.List;

import io.reactivex.Observable;
import meltetec.photomark.mvp.model.entity.Banner;
import meltetec.photomark.mvp.model.entity.BaseJson;
import meltetec.photomark.mvp.model.entity.Font;
import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.MType;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.Sticker;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The content server's API. Material pages hold the items of type tid whose id comes after
 * lastId, in id order.
 */
public interface CommonService {
    @GET("banners")
    Observable<BaseJson<List<Banner>>> getBanners();

    @GET("label/types")
    Observable<BaseJson<List<MType>>> getLType();

    @GET("sticker/types")
    Observable<BaseJson<List<MType>>> getSType();

    @GET("mark/types")
    Observable<BaseJson<List<MType>>> getMType();

    /**
     * Both ints go into the query string, so getLabels(3, 20) requests labels?tid=3&lastId=20;
     * with lastId 0 the page starts after id 0.
     */
    @GET("labels")
    Observable<BaseJson<List<Label>>> getLabels(@Query("tid") int tid, @Query("lastId") int lastId);

    @GET("stickers")
    Observable<BaseJson<List<Sticker>>> getStickers(@Query("tid") int tid, @Query("lastId") int lastId);

    @GET("marks")
    Observable<BaseJson<List<Mark>>> getMarks(@Query("tid") int tid, @Query("lastId") int lastId);

    /** The items of watermark id, one list per row. */
    @GET("mark/items")
    Observable<BaseJson<List<List<MarkInfo>>>> getMItem(@Query("wid") int id);

    @GET("fonts")
    Observable<BaseJson<List<Font>>> getFonts();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
