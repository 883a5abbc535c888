/*
 * Gives apps and contacts spoken nicknames. Each setter removes the old nickname from the
 * recognition lexicon, stores the new one, adds it to the lexicon and logs a SUPPORT_CMD_NICKNAME
 * history record, with nickname_type 2 for apps and 1 for contacts. isAppNameUnique decides
 * whether an app may take a nickname, given a cap of ten nicknamed apps.
 */
package com.lenovo.lv.util;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.vehicle.lexicon.LexcionManager;
import com.lenovo.lv.vehicle.lexicon.LexcionManager$ELexiconType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class NicknameHelper {

    public static void setAppNickname(AppCache cache, String nickName) {
        // A null or blank old nickname has nothing to remove from the lexicon.
        if (cache.nickName != null && !cache.nickName.trim().equals("")) {
            String[] nicknames = {cache.nickName};
            LexcionManager.deleteWords(LexcionManager$ELexiconType.App, nicknames);
        }
        // Only the old value is tested for blank; the new one is stored and added to the lexicon
        // as given.
        cache.nickName = nickName;
        AppCache.updateAppNickname(cache.ActivityName, cache.nickName);
        String[] names = {cache.nickName};
        LexcionManager.addWords(LexcionManager$ELexiconType.App, names);

        try {
            JSONObject json = new JSONObject();
            json.put("nickname_type", 2);
            json.put("opt", 1);
            json.put("fullname", cache.Name);
            json.put("name", cache.nickName);
            // A failure here is only printed, after the nickname has been saved and the lexicon
            // updated.
            TaskHistory.insert4Common("SUPPORT_CMD_NICKNAME",json);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    public static void setContactNickname(PhoneCache cache, String nickname) {
        if (cache.nickname != null && !cache.nickname.trim().equals("")) {
            String[] nicknames = {cache.nickname};
            LexcionManager.deleteWords(LexcionManager$ELexiconType.Contact, nicknames);
        }
        // The single contact is wrapped in a list because updateNicknames takes a list.
        List<PhoneCache> stations = new ArrayList<>();
        cache.nickname = nickname;
        stations.add(cache);
        PhoneContacts.updateNicknames(stations);
        String[] names = {cache.nickname};
        LexcionManager.addWords(LexcionManager$ELexiconType.Contact, names);
        try {
            JSONObject json = new JSONObject();
            json.put("nickname_type", 1);
            json.put("opt", 1);
            json.put("fullname", cache.fullname);
            json.put("name", cache.nickname);
            TaskHistory.insert4Common("SUPPORT_CMD_NICKNAME",json);
        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Returns true unless the nicknamed apps number exactly ten and none of them has this app's
     * Name. With ten apps, renaming one that is already nicknamed still returns true, while a new
     * eleventh app returns false.
     */
    public static boolean isAppNameUnique(AppCache app) {
        boolean reachFull = false;
        boolean uniqueNickname = false;
        List<AppCache> nicknamedApps = AppCacheUtils.getNicknamedApps();
        if (nicknamedApps == null)
            nicknamedApps = new ArrayList<>();
        if (nicknamedApps.size() == 10) {
            reachFull = true;
            for (AppCache temp : nicknamedApps) {
                // The stored name is trimmed before comparing; app.Name is compared as it is.
                if (temp.Name.trim().equals(app.Name)) {
                    uniqueNickname = true;
                    break;
                }

            }
        }
        boolean result = false;
        if (!reachFull || uniqueNickname)
            result = true;
        return result;
    }

}
