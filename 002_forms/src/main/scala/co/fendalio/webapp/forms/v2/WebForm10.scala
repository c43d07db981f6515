/*
 * Ties ten typed fields to one ten-tuple value. An implementer supplies the fields, while
 * fieldsSeq and seqToTuple convert between the tuple shape and a positional sequence, and
 * widgetsHTML renders every field with its component of an optional tuple.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm10[A, B, C, D, E, F, G, H, I, J] extends BaseWebForm[(A, B, C, D, E, F, G, H, I, J)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G], Field[H], Field[I], Field[J])

  protected def fieldsSeq: Seq[Field[_ >: J with I with H with G with F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5,
      fields._6, fields._7, fields._8, fields._9, fields._10)

  /**
   * Position i of s becomes tuple component i+1, in the same order fieldsSeq lists the fields.
   * Fewer than ten elements throws IndexOutOfBoundsException and extra elements are ignored. The
   * casts to erased type parameters are unchecked.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G, H, I, J) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E],
      s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I], s(9).asInstanceOf[J])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J)]): Seq[NodeSeq] = {
    val vs = values.map(v =>
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5),
        Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10))).
      getOrElse((None, None, None, None, None, None, None, None, None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4),
      fields._5.widgetHTML(vs._5),
      fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7),
      fields._8.widgetHTML(vs._8),
      fields._9.widgetHTML(vs._9),
      fields._10.widgetHTML(vs._10))
  }

}
