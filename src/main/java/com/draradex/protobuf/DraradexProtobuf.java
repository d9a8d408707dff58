/*
 * Reads Geom records, each a map node or a road segment, from a stream of length-prefixed protobuf
 * messages. parseDelimitedFrom reads the varint size and then exactly that many bytes, and hands
 * them to parseFrom, which fills fields by field number. Callers loop until it returns null at a
 * clean end of stream. Fields absent from a message keep their zero defaults.
 */
package com.draradex.protobuf;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * The geometry messages of the tile streams, read on the protobuf runtime. A Geom message holds
 * either a node or a segment:
 * <pre>
 * message Geom {
 *   enum GeomType { NODE = 0; SEGMENT = 1; }
 *   GeomType type = 1;
 *   int64 node_id = 2; int64 node_lat = 3; int64 node_lon = 4; int32 node_elevation = 5;
 *   int32 segment_start_node_index = 6; int32 segment_end_node_index = 7; int32 segment_speed = 8;
 * }
 * </pre>
 */
public final class DraradexProtobuf {

    private DraradexProtobuf() {
    }

    public static final class Geom {

        /**
         * forNumber searches the constants and returns null for any number but 0 or 1, so an
         * unknown type leaves getType() null instead of failing the parse.
         */
        public enum GeomType {
            NODE(0), SEGMENT(1);

            final int number;

            GeomType(int number) {
                this.number = number;
            }

            static GeomType forNumber(int number) {
                for (GeomType t : values()) {
                    if (t.number == number) {
                        return t;
                    }
                }
                return null;
            }
        }

        /**
         * NODE is the zero value, which proto3 does not write, so a node record may carry no type
         * tag at all.
         */
        GeomType type = GeomType.NODE;
        long nodeId;
        long nodeLat;
        long nodeLon;
        int nodeElevation;
        int segmentStartNodeIndex;
        int segmentEndNodeIndex;
        int segmentSpeed;

        /**
         * Reads one length-delimited message; null at the end of the stream.
         */
        public static Geom parseDelimitedFrom(InputStream in) throws IOException {
            // End of stream before a new record is the normal stop; an end inside the body throws
            // below instead.
            int first = in.read();
            if (first == -1) {
                return null;
            }
            // The first byte is already read, so it is passed in for the varint decoder to
            // continue from; a size of 300, for example, arrives as two bytes.
            int size = CodedInputStream.readRawVarint32(first, in);
            byte[] bytes = new byte[size];
            int read = 0;
            // read may return fewer bytes than asked, so this loops until the body is full.
            while (read < size) {
                int n = in.read(bytes, read, size - read);
                if (n == -1) {
                    throw new IOException("truncated Geom message");
                }
                read += n;
            }
            return parseFrom(CodedInputStream.newInstance(bytes));
        }

        static Geom parseFrom(CodedInputStream input) throws IOException {
            Geom geom = new Geom();
            int tag;
            // readTag gives 0 at the end of the buffer; the low three bits of a tag hold the wire
            // type, so tag 16 is field 2, node_id.
            while ((tag = input.readTag()) != 0) {
                switch (tag >>> 3) {
                    case 1: {
                        GeomType t = GeomType.forNumber(input.readEnum());
                        geom.type = t;
                        break;
                    }
                    case 2: geom.nodeId = input.readInt64(); break;
                    case 3: geom.nodeLat = input.readInt64(); break;
                    case 4: geom.nodeLon = input.readInt64(); break;
                    case 5: geom.nodeElevation = input.readInt32(); break;
                    case 6: geom.segmentStartNodeIndex = input.readInt32(); break;
                    case 7: geom.segmentEndNodeIndex = input.readInt32(); break;
                    case 8: geom.segmentSpeed = input.readInt32(); break;
                    default:
                        input.skipField(tag);
                        break;
                }
            }
            return geom;
        }

        /** The type; null for a type number this reader does not know. */
        public GeomType getType() {
            return type;
        }

        public long getNodeId() {
            return nodeId;
        }

        public long getNodeLat() {
            return nodeLat;
        }

        public long getNodeLon() {
            return nodeLon;
        }

        public int getNodeElevation() {
            return nodeElevation;
        }

        public int getSegmentStartNodeIndex() {
            return segmentStartNodeIndex;
        }

        public int getSegmentEndNodeIndex() {
            return segmentEndNodeIndex;
        }

        public int getSegmentSpeed() {
            return segmentSpeed;
        }
    }
}
