/*
 * Stores app settings and downloaded materials in SharedPreferences files, keeping lists as Gson
 * JSON strings. The outer singleton resolves files by name. WMark chooses the label, sticker or
 * mark file from the runtime class of the object it is built with, and keeps a Material list under
 * the key "Material". It also keeps earlier watermark layouts, grouped by wid, under "MarkInfo" in
 * the markInfo file. Every write reads the whole stored list, edits it in memory and writes all of
 * it back.
 */
package meltetec.photomark.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import meltetec.photomark.mvp.model.entity.Label;
import meltetec.photomark.mvp.model.entity.Mark;
import meltetec.photomark.mvp.model.entity.MarkInfo;
import meltetec.photomark.mvp.model.entity.MarkParent;
import meltetec.photomark.mvp.model.entity.Material;
import meltetec.photomark.mvp.model.entity.Sticker;

/**
 * 数据存储,应用设置部分
 */
public class Preferences{
    private static volatile Preferences instance = null;

    private Preferences() {
        // 不能new 只能通过instance()来获取实例
    }

    /**
     * 双重锁 单例实例化
     */
    public static Preferences instance() {
        // The first null check skips the lock once the instance exists; the second, inside the
        // lock, stops two threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences();
                }
            }
        }
        return instance;
    }

    /**
     * 用户登录是否第一次
     */
    public static final String PREFERENCES_LOGIN_FIRST = "login_first";

    /**
     * 应用设置参数名称
     */
    public static final String PREFERENCES_RECORD = "application_record";

    /**
     * 用户账户参数名称
     */
    public static final String USER_PREFERENCES_NAME = "application_user";

    private SharedPreferences record(Context context) {
        return app(context, PREFERENCES_RECORD);
    }

    public static SharedPreferences user(Context context) {
        return app(context, USER_PREFERENCES_NAME);
    }

    public static SharedPreferences app(Context context, String name) {
        // Returns null instead of a preferences file when context is null or name is empty; the
        // WMark methods call straight into the result, so they need a real context.
        return !(context == null || TextUtils.isEmpty(name)) ? context.getSharedPreferences(name, Context.MODE_APPEND) : null;
    }
    /**
     * The instance passed in only selects the storage file: Label, Sticker and Mark each map to
     * their own file, and any other MarkParent subtype matches no branch.
     */
    public static class WMark<T extends MarkParent> {


        T mType;

        public WMark(T t) {
            mType = t;
        }

        //标签
        private SharedPreferences label(Context context) {
            // Each helper maps to a separate preferences file named after the material kind, so
            // clearing one kind leaves the others untouched.
            return app(context, "label");
        }

        //贴纸
        private SharedPreferences sticker(Context context) {
            return app(context, "sticker");
        }

        //文字
        private SharedPreferences text(Context context) {
            return app(context, "text");
        }

        //水印
        private SharedPreferences mark(Context context) {
            return app(context, "mark");
        }

        //编辑水印
        private SharedPreferences markInfo(Context context) {
            return app(context, "markInfo");
        }

        //读取下载素材
        public List<Material<T>> readMaterial(Context context) {
            // Each branch parses the stored JSON as a list of its own type. If no branch matches,
            // or nothing is stored (Gson yields null for an empty string), an empty ArrayList is
            // returned, so the result is never null.
            List<Material<T>> list = null;
            SharedPreferences preferences = null;
            if (mType instanceof Label) {
                preferences = this.label(context);
                Gson gson = new GsonBuilder().serializeNulls().create();
                String json = preferences.getString("Material", "");
                list = gson.fromJson(json, new TypeToken<List<Material<Label>>>() {
                }.getType());
            }
            if (mType instanceof Sticker) {
                preferences = this.sticker(context);
                Gson gson = new GsonBuilder().serializeNulls().create();
                String json = preferences.getString("Material", "");
                list = gson.fromJson(json, new TypeToken<List<Material<Sticker>>>() {
                }.getType());
            }
            if (mType instanceof Mark) {
                preferences = this.mark(context);
                Gson gson = new GsonBuilder().serializeNulls().create();
                String json = preferences.getString("Material", "");
                list = gson.fromJson(json, new TypeToken<List<Material<Mark>>>() {
                }.getType());
            }
            return list == null ? new ArrayList<Material<T>>() : list;
        }

        //保存下载素材
        public void saveMaterial(Context context, Material<T> material) {
            List<Material<T>> list;
            // readMaterial never returns null, so this always takes the else branch and reads the
            // stored list a second time.
            if (this.readMaterial(context) == null) {
                list = new ArrayList<>();
            } else {
                list = this.readMaterial(context);
            }

            SharedPreferences preferences = null;
            if (mType instanceof Label) {
                preferences = this.label(context);
                // Labels and stickers replace: an entry with the same lid or sid is removed before
                // the new material is appended, so the saved item moves to the end.
                for (int i = 0; i < list.size(); i++) {
                    if (((Label) list.get(i).getData()).getLid() == ((Label) material.getData()).getLid()) {
                        list.remove(i);
                    }
                }
                list.add(material);
            }
            if (mType instanceof Sticker) {
                preferences = this.sticker(context);
                for (int i = 0; i < list.size(); i++) {
                    if (((Sticker) list.get(i).getData()).getSid() == ((Sticker) material.getData()).getSid()) {
                        list.remove(i);
                    }
                }
                list.add(material);
            }
            if (mType instanceof Mark) {
                preferences = this.mark(context);
                // Marks do not replace: if a stored entry has the same wid, the new material is
                // dropped and the stored one is kept; saving wid 7 twice leaves the first copy.
                boolean isEql = false;
                for (int i = 0; i < list.size(); i++) {
                    if (((Mark) list.get(i).getData()).getWid() == ((Mark) material.getData()).getWid()) {
                        isEql = true;
                    }
                }
                if (!isEql) {
                    list.add(material);
                }
            }

            // preferences stays null when mType matched no branch, so nothing is written for other
            // types.
            if (preferences != null) {
                preferences.edit().putString("Material", new GsonBuilder().serializeNulls().create().toJson(list)).
                        apply();
            }
        }

        //更新下载素材
        public void updateMaterial(Context context, Material<T> material) {
            // Unlike saveMaterial, this also removes a mark with the same wid, so an update
            // overwrites an existing mark entry where save would keep the old one.
            List<Material<T>> list;
            if (this.readMaterial(context) == null) {
                list = new ArrayList<>();
            } else {
                list = this.readMaterial(context);
            }
            SharedPreferences preferences = null;
            if (mType instanceof Label) {
                preferences = this.label(context);
                for (int i = 0; i < list.size(); i++) {
                    if (((Label) list.get(i).getData()).getLid() == ((Label) material.getData()).getLid()) {
                        list.remove(i);
                    }
                }

            }
            if (mType instanceof Sticker) {
                preferences = this.sticker(context);
                for (int i = 0; i < list.size(); i++) {
                    if (((Sticker) list.get(i).getData()).getSid() == ((Sticker) material.getData()).getSid()) {
                        list.remove(i);
                    }
                }

            }

            if (mType instanceof Mark) {

                preferences = this.mark(context);
                for (int i = 0; i < list.size(); i++) {
                    if (((Mark) list.get(i).getData()).getWid() == ((Mark) material.getData()).getWid()) {
                        list.remove(i);
                    }
                }

            }
            // The material is appended after removal, so it ends up last; for an unmatched type it
            // is added to the list but never written.
            list.add(material);
            if (preferences != null) {
                preferences.edit().putString("Material", new GsonBuilder().serializeNulls().create().toJson(list)).
                        apply();
            }

        }

        //清除下载素材
        public void clearMaterial(Context context) {
            SharedPreferences preferences = null;
            if (mType instanceof Label) {
                preferences = this.label(context);
            }
            if (mType instanceof Sticker) {
                preferences = this.sticker(context);
            }
            if (mType instanceof Mark) {
                preferences = this.mark(context);
            }
            if (preferences != null) {
                // clear() empties the whole file for this type, not just the "Material" key.
                preferences.edit().clear().apply();
            }
        }

        //查找单个水印信息
        public List<List<MarkInfo>> readMarkInfo(Context context, int wid) {
            List<List<List<MarkInfo>>> list;
            if (this.readAllMInfo(context) == null) {
                list = new ArrayList<>();
            } else {
                list = this.readAllMInfo(context);
            }

            List<List<MarkInfo>> mList = new ArrayList<>();
            // Each stored group is identified by the wid of its first MarkInfo at [0][0]; the loop
            // keeps the last match and returns an empty list when no group has that wid.
            for (int i = 0; i < list.size(); i++) {
                if (wid == list.get(i).get(0).get(0).getWid()) {
                    mList = list.get(i);
                }
            }

            return mList;
        }

        //读取上一次水印信息
        public List<List<List<MarkInfo>>> readAllMInfo(Context context) {


            // Same parse-or-empty pattern as readMaterial, against the "MarkInfo" key of the
            // markInfo file.
            Gson gson = new GsonBuilder().serializeNulls().create();
            String json = markInfo(context).getString("MarkInfo", "");
            List<List<List<MarkInfo>>> listAll = gson.fromJson(json, new TypeToken<List<List<List<MarkInfo>>>>() {
            }.getType());

            return listAll == null ? new ArrayList<List<List<MarkInfo>>>() : listAll;
        }

        //保存上一次水印信息
        public void saveMarkInfo(Context context, List<List<MarkInfo>> lists) {
            // lists must hold at least one inner list with at least one MarkInfo, because its wid
            // is read at [0][0].
            List<List<List<MarkInfo>>> listAll;

            if (readAllMInfo(context) == null) {
                listAll = new ArrayList<>();
            } else {
                listAll = readAllMInfo(context);
            }

            // A stored group whose [0][0] wid equals the new group's is removed and the new group
            // is appended, so each wid keeps its latest layout at the end.
            for (int i = 0; i < listAll.size(); i++) {
                if (lists.get(0).get(0).getWid() == listAll.get(i).get(0).get(0).getWid()) {
                    listAll.remove(i);
                }
            }

            listAll.add(lists);


            markInfo(context).edit().putString("MarkInfo", new GsonBuilder().serializeNulls().create().toJson(listAll))
                    .apply();


        }

        //清除上次水印信息
        public void clearMarkInfo(Context context) {
            // Empties the entire markInfo file, removing the stored layouts for every wid.
            this.markInfo(context).edit().clear().apply();
        }

    }

}
