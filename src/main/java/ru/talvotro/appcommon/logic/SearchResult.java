package ru.talvotro.appcommon.logic;

import com.cybebex.xml.Serialize;

import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * What a result in a list names: its id and whether it is a listing or a development.
 */
@Serialize(namespace = "v12")
public class SearchResult {
    @Serialize
    public int id;

    @Serialize
    public ResultType resultType;
}
