/*
 * Turns a ClassId into a JVM binary class name, loads it through the given class loader and reads
 * its Kotlin metadata. It returns null when the class is absent or carries no metadata; otherwise
 * the metadata is wrapped in a LookupResult.
 */
package reflect

import app.ui.books.ComposeHelpers
import app.util3.loadClassOrNull
import lookup.LookupResult
import metadata.MetadataVersion
import names.ClassId

class ClassFinder(private val classLoader: ClassLoader) {

    fun findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): LookupResult? {
        // Nested names use '$' on the JVM, so relative name Outer.Inner in package a.b becomes
        // a.b.Outer$Inner, and a root package adds no prefix.
        val fqName = classId.relativeClassName.unsafeName.text.replace('.', '$')
        val pkgName = classId.packageFqName

        val targetPackageName = if (pkgName.unsafeName.isRoot()) fqName else pkgName.toString() + "." + fqName

        val targetClass = loadClassOrNull(classLoader, targetPackageName) ?: return null

        val classKotlinMetadata = ComposeHelpers.readKotlinMetadata(targetClass) ?: return null

        // kind 7 wraps the found ClassRef
        val kotlinJvmBinary = LookupResult(7, classKotlinMetadata)

        return kotlinJvmBinary
    }
}
