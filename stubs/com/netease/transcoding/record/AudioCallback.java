// Stand-in for the media toolkit's audio callback type (com.netease.transcoding.record.AudioCallback, vendor part);
// the project only passes it along.
package com.netease.transcoding.record;

public interface AudioCallback {
}
