package com.brasaro.yunhulu.framework.modle;

import java.io.Serializable;

/**
 * an bean for transport
 */
public class BaseBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized by older builds readable after the class
     * changes.
     */
    private static final long serialVersionUID = -7060210544600464481L;
    // to ensure can deserialization

}
