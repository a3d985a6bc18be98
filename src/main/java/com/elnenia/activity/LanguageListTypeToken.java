/*
 * Captures the generic type List<LanguageEntity> so Gson can deserialize a JSON array into that
 * list.
 */
package com.elnenia.activity;

import com.google.gson.reflect.TypeToken;
import com.elnenia.utils.LanguageEntity;

import java.util.List;

class LanguageListTypeToken extends TypeToken<List<LanguageEntity>> {
    public LanguageListTypeToken() {}
}
