/*
 * Gives typed, read-only views of an argument map, with one subclass per file source; all
 * subclasses share the optional name and mime keys.
 */
package com.selrerio.flutter.utopia_save_file.dto

sealed class SaveFileDto(map: Map<String, Any?>) {
    val name: String? by map
    val mime: String? by map

    class FromBytes(map: Map<String, Any?>) : SaveFileDto(map) {
        /**
         * Each property reads its key when accessed, and a missing key throws
         * NoSuchElementException.
         */
        val bytes: ByteArray by map
    }

    class FromUrl(map: Map<String, Any?>) : SaveFileDto(map) {
        val url: String by map
    }

    class FromAsset(map: Map<String, Any?>) : SaveFileDto(map) {
        val key: String by map
    }

    class FromFile(map: Map<String, Any?>) : SaveFileDto(map) {
        val path: String by map
    }
}
