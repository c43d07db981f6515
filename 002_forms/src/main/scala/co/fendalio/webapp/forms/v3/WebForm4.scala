/*
 * Same shape as the three-field form, widened to four fields whose combined value is (A, B, C, D).
 * Field order is the same in the list, in the tuple conversion and in the widgets.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm4[FieldT[X] <: Field[X], A, B, C, D](
        fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D])
    extends BaseWebForm[FieldT, (A,B,C,D)] {

  protected def fieldsSeq: Seq[FieldT[_ >: D with C with B with A]] = List(fieldA, fieldB, fieldC, fieldD)

  protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D])

  protected def widgetsHTML(values: Option[(A,B,C,D)]): Seq[NodeSeq] = {
    // With no tuple, every control gets None; otherwise each control gets Some of its own
    // component, e.g. Some((1,"x",true,2.0)) gives Some(1) to fieldA's control.
    val vs: (Option[A], Option[B], Option[C], Option[D]) = values
      .map { vs => (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4)) }
      .getOrElse { (None, None, None, None) }

    List(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3),
      fieldD.control.html(vs._4)
    )
  }
}
